<<<<<<< ours
package prirevia

import app.model2.Converter
import apps.AppInfo

/**
 * The "mapperAppEntity" converter between the apps manager and the RAM repository. Both sides
 * use the same app record, so each entry is passed on as it is.
 */
class IgnoreListStoreImpl : Converter<AppInfo, AppInfo> {
    override fun convert(input: AppInfo): AppInfo = input
}
||||||| base
=======
package prirevia

import app.model2.Converter
import apps.AppInfo

/**
 * The mapperAppEntity converter: hands each app the manager lists on to the repository as it is.
 */
class IgnoreListStoreImpl : Converter<AppInfo, AppInfo> {
    override fun convert(input: AppInfo): AppInfo = input.copy()
}
>>>>>>> theirs
