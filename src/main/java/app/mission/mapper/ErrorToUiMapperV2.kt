/*
 * Holds an Android Resources instance; the class body declares no members.
 */
package app.mission.mapper

import android.content.res.Resources

class ErrorToUiMapperV2(
    val resources: Resources
) {

}
