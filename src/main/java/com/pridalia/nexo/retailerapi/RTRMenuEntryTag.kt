/*
 * Lists menu entry tags with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRMenuEntryTag(val value: String) {
    SELECTABLE("Selectable"),
    NONSELECTABLE("NonSelectable"),
    SUBMENU("SubMenu"),
    NONSELECTABLESUBMENU("NonSelectableSubMenu")
}

/**
 * "SubMenu" reads as SUBMENU, but "Submenu" reads as null.
 */
class RTRMenuEntryTagTransformer : RTREnumTransformer<RTRMenuEntryTag>(RTRMenuEntryTag.values(), RTRMenuEntryTag::value)

class RTRMenuEntryTagJsonTransformer : RTREnumJsonTransformer<RTRMenuEntryTag>(RTRMenuEntryTagTransformer())
