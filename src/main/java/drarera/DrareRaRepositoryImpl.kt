package drarera

import app.drarera.datasource.DrareRaDataSource
import app.network.Enabl3Api
import repository.MoonPayRepository

/**
 * Exposes the API and data source as public properties, so FetchDrareRaProperties and
 * SignDrareRaUrl can reach the API through it.
 */
class DrareRaRepositoryImpl(
    val enabl3Service: Enabl3Api,
    val drareRaDataSource: DrareRaDataSource
) : MoonPayRepository
