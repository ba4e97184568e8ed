/*
 * Bundles the API service and a mapper; holding lambdas reach the service through it.
 */
package app.hold

import app.network.Enabl3Api
import contracts.Contract as HoldingRepository
import defaults.Placeholder as HoldingMapper

class HoldingRepositoryImpl(
    val enabl3Service: Enabl3Api,
    val holdingMapper: HoldingMapper,
) : HoldingRepository
