package prirevia

import app.model2.Converter
import apps.AppInfo

/**
 * The mapperAppEntity converter: hands each app the manager lists on to the repository as it is.
 */
class IgnoreListStoreImpl : Converter<AppInfo, AppInfo> {
    override fun convert(input: AppInfo): AppInfo = input.copy()
}
