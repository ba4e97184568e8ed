package missions.ui.view

/**
 * The mission list's status and footer rows, as the item contents MissionListBuilder adds.
 */
object LazyListPlaceholders {
    /**
     * Each name refers to a single instance, so every list adds the same item content.
     */
    val loadingPlaceholder = LoadingItem
    val emptyPlaceholder = EmptyMissionsItem
    val appendLoadingPlaceholder = DividerItem
    val footerPlaceholder = FooterItem
}
