/*
 * Holds a theme value together with its list of typed color entries.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class WidgetThemeDataSourceModel(
    val value: String,
    val colors: List<WidgetColorItemDataSourceModel>
)
