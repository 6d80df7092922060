package junkmodel

import app.di.factories.AppModel
import app.di.factories.CleanItem

/**
 * The five junk groups of a scan result as list headers, each with its rows (items). The header's
 * checkbox is the expanded flag, checked when the group starts with rows; packages start unchecked.
 */
sealed class JunkGroup(
    private val name: String,
    private val sizeText: String,
    private var checked: Boolean,
    val items: List<AppModel>,
) : CleanItem() {

    // The onboarding scan renderer calls the rows files.
    val files: List<AppModel> get() = items

    override fun getChildren(): List<AppModel> = items

    override fun getTitle(): String = name

    override fun getSize(): String = sizeText

    override fun isExpanded(): Boolean = checked

    override fun setExpanded(isExpanded: Boolean) {
        checked = isExpanded
    }

    class Cache(title: String, size: String, isChecked: Boolean, items: List<AppModel>) :
        JunkGroup(title, size, isChecked, items)

    class Obsolete(title: String, size: String, isChecked: Boolean, items: List<AppModel>) :
        JunkGroup(title, size, isChecked, items)

    class Temp(title: String, size: String, isChecked: Boolean, items: List<AppModel>) :
        JunkGroup(title, size, isChecked, items)

    class Packages(title: String, size: String, items: List<AppModel>) :
        JunkGroup(title, size, false, items)

    class Logs(title: String, size: String, isChecked: Boolean, items: List<AppModel>) :
        JunkGroup(title, size, isChecked, items)
}
