/*
 * Empty abstract class; it declares no fields or methods.
 */
package app.notifications;

public abstract class NotificationsBase {
}
