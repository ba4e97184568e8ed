package widget.theme.mapper

import io.enabl3.android.enabl3androidsdk.datasource.model.response.WidgetThemeDataSourceModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel

/**
 * Each lookup throws NoSuchElementException if its type is absent. With duplicate types, the first
 * entry wins.
 */
fun toAppColors(widgetThemeDataSourceModel: WidgetThemeDataSourceModel): AppColorsDomainModel {
    val colors = widgetThemeDataSourceModel.colors
    return AppColorsDomainModel(
        mainColor = colors.first { it.type == "main-color" }.color,
        textColor = colors.first { it.type == "text-color" }.color,
        textColorButton = colors.first { it.type == "text-color-button" }.color,
        backgroundColor = colors.first { it.type == "theme-background-color" }.color,
        blockBackgroundColor = colors.first { it.type == "theme-block-background-color" }.color,
        innerBlockBackgroundColor = colors.first { it.type == "theme-block-inner-background-color" }.color,
        failedStatusColor = "#E53935",
        successStatusColor = "#43A047"
    )
}
