package data.redeem.mapper

import io.enabl3.android.enabl3androidsdk.datasource.model.entities.RewardEntity
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel

/**
 * Maps a stored reward row to its domain model; a null description or due date becomes "", as
 * when the rewards were fetched.
 */
internal class RedeemMapper {
    fun toRedeemDomainModel(entity: RewardEntity): RedeemDomainModel = RedeemDomainModel(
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
