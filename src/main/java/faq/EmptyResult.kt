package faq

import io.enabl3.android.enabl3androidsdk.faq.domain.model.FaqItemDomainModel

/**
 * What the FAQ fetch yields: the how-it-works categories, one item each.
 */
typealias EmptyResult = List<FaqItemDomainModel>
