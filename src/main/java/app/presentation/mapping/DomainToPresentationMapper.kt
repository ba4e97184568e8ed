package app.presentation.mapping

/**
 * Mapper the payment method view model is built with; the redeem screen reads nothing from it.
 */
class DomainToPresentationMapper
