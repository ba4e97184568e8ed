/*
 * Builds the app color set from a widget theme by picking each color by its type tag, and adds
 * fixed warning and positive colors.
 */
package widget.theme.mapper

import io.enabl3.android.enabl3androidsdk.datasource.model.response.WidgetThemeDataSourceModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel

fun toAppColors(widgetThemeDataSourceModel: WidgetThemeDataSourceModel): AppColorsDomainModel {
    val colors = widgetThemeDataSourceModel.colors
    // first throws NoSuchElementException if any of the six type tags is missing; if a tag appears
    // more than once, the earliest entry wins.
    return AppColorsDomainModel(
        mainColor = colors.first { it.type == "main-color" }.color,
        textColor = colors.first { it.type == "text-color" }.color,
        textButtonColor = colors.first { it.type == "text-color-button" }.color,
        backgroundColor = colors.first { it.type == "theme-background-color" }.color,
        blockBackgroundColor = colors.first { it.type == "theme-block-background-color" }.color,
        blockInnerBackgroundColor = colors.first { it.type == "theme-block-inner-background-color" }.color,
        warningColor = "#E53935",
        positiveColor = "#43A047"
    )
}
