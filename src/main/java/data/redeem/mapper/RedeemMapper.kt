package data.redeem.mapper

import io.enabl3.android.enabl3androidsdk.datasource.model.entities.RewardEntity
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel

/**
 * Maps stored reward rows to the domain model the redeem screens use.
 */
class RedeemMapper {

    /**
     * Field-for-field copy of a stored reward; a null description or dueDate becomes an empty
     * string, as for rewards fetched from the network.
     */
    fun toRedeemDomainModel(entity: RewardEntity): RedeemDomainModel {
        // A stored null description or dueDate becomes an empty string. This keeps stored and
        // fetched rewards alike for callers that never check for null.
        return RedeemDomainModel(
            createdAt = entity.createdAt,
            id = entity.id,
            purchaseProductId = entity.purchaseProductId,
            amount = entity.amount,
            name = entity.name,
            description = entity.description ?: "",
            dueDate = entity.dueDate ?: "",
            status = entity.status,
            isDefault = entity.isDefault,
            weight = entity.weight,
            imageUrl = entity.imageUrl
        )
    }
}
