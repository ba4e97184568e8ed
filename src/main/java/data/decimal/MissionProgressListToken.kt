/*
 * Subclassing TypeToken keeps the full generic type, so Gson can build a list of mission progress
 * models.
 */
package data.decimal

import com.google.gson.reflect.TypeToken
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionProgressDataSourceModel

class MissionProgressListToken : TypeToken<List<MissionProgressDataSourceModel>>()
