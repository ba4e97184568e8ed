/*
 * Supplies missions to the Paging library by fetching one batch from the API and mapping the
 * NetworkResult wrapper onto a LoadResult. Each load asks for 50 missions using the SDK's apiKey.
 * The page key is only logged, and both neighbour keys are null, so the pager stops after this
 * single page. API errors, thrown exceptions and successes without a body all become
 * LoadResult.Error.
 */
package io.enabl3.android.enabl3androidsdk.datasource.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.Enabl3Api
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionDataSourceModel
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class MissionsPagingSource @Inject constructor(
    private val enabl3Service: Enabl3Api
) : PagingSource<Int, MissionDataSourceModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MissionDataSourceModel> {
        return try {
            // A null key marks the initial load, so it falls back to 0; the value appears only in
            // the log lines below.
            val currentPage = params.key ?: 0
            Timber.tag(TAG).d("load: currentPage: $currentPage")
            val response = handleApi { enabl3Service.getMissions(Enabl3.apiKey, 50) }
            return when (response) {
                is NetworkResult.Success -> {
                    val missions = response.data.results
                    Timber.d("load: currentPage: $currentPage, hasNext: ${response.data.hasNext}")
                    LoadResult.Page(
                        data = missions,
                        prevKey = null,
                        nextKey = null
                    )
                }
                is NetworkResult.Error -> {
                    // A non-success response keeps only its message, wrapped in a plain Throwable
                    // rather than a typed error.
                    LoadResult.Error(Throwable(response.message))
                }
                is NetworkResult.Exception -> {
                    LoadResult.Error(response.e)
                }
                is NetworkResult.SuccessWithoutBody -> {
                    // A success with no body carries no list to show, so it is reported as a
                    // failure instead of an empty page.
                    LoadResult.Error(Throwable("No data"))
                }
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MissionDataSourceModel>): Int? {
        // Returns the anchor item position itself as the key, or null when nothing has been
        // displayed yet.
        return state.anchorPosition
    }

    companion object {
        private const val TAG = "MissionsPagingSource"
    }
}
