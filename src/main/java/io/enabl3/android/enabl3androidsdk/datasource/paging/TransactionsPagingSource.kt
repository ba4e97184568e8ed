/*
 * Supplies transactions to the Paging library page by page, filtered by the given type list. Each
 * load sends the page index, a page size of 20 and the filters joined into one string. It then
 * turns the NetworkResult into a Page whose neighbour keys step one index back and forward.
 * Failures of any kind become LoadResult.Error, and the refresh key picks the page around the
 * current scroll anchor.
 */
package io.enabl3.android.enabl3androidsdk.datasource.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.Enabl3Api
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransactionDataSourceModel
import timber.log.Timber
import java.io.IOException

class TransactionsPagingSource(
    private val enabl3Service: Enabl3Api,
    private val filtersList: List<String>,
) : PagingSource<Int, TransactionDataSourceModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionDataSourceModel> {
        return try {
            val currentPage = params.key ?: 0
            // Filters travel as one comma-separated parameter, so ["a", "b"] is sent as "a,b".
            val type = filtersList.joinToString(",")
            Timber.d("load: currentPage: $currentPage, type: $type")
            // The page index is passed straight to the API with a fixed size of 20.
            val response =
                handleApi { enabl3Service.getTransactions(Enabl3.apiKey, currentPage, 20, type) }
            return when (response) {
                is NetworkResult.Success -> {
                    val transactions = response.data.results
                    Timber.d("load: currentPage: $currentPage, hasNext: ${response.data.hasNext}")
                    // Keys step by one. Page 0 gets no prevKey, so nothing loads above the first
                    // page. Page 3 with hasNext true gets prevKey 2 and nextKey 4. When hasNext is
                    // false, nextKey is null and appending stops.
                    LoadResult.Page(
                        data = transactions,
                        prevKey = currentPage.takeIf { it != 0 }?.minus(1),
                        nextKey = currentPage.takeIf { response.data.hasNext }?.plus(1)
                    )
                }
                is NetworkResult.Error -> {
                    // Server-side errors keep only their message text.
                    LoadResult.Error(Throwable(response.message))
                }
                is NetworkResult.Exception -> {
                    LoadResult.Error(response.e)
                }
                is NetworkResult.SuccessWithoutBody -> {
                    // A bodiless success is reported as an error, not as an empty page.
                    LoadResult.Error(Throwable("No data"))
                }
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returns the page holding the anchor item position as the refresh key, so with 20 items per
     * page a refresh at position 45 would request page 2.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionDataSourceModel>): Int? {
        // If the closest page has no prevKey, as on page 0, its nextKey minus one is used instead.
        // If neither key exists, the result is null and load falls back to page 0.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
