package app.di.factories

/**
 * Module of the mission details holder (ScopeHolder).
 */
class ToolbarContent
