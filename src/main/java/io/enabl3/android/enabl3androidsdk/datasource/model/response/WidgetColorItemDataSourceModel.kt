/*
 * Pairs a color value with a type label for widget themes.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class WidgetColorItemDataSourceModel(
    val type: String,
    val color: String,
)
