/*
 * Declares a class whose constructor takes Android Resources and which has no body.
 */
package notification.mapping

import android.content.res.Resources

class ResourceConsumer(resources: Resources)
