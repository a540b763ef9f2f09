/*
 * Loads a chatroom's share-order list page by page for Jetpack Paging. Each load reads the saved
 * token and sends it as a Bearer header, together with the configured server language and a
 * ShareOrderRequest built from the page number, load size, source and chatroom code. Pages start
 * at 1 and only move forward. IO and API exceptions become error results rather than escaping the
 * pager.
 */
package com.yh.dbj.data.remote.source

import app.core.SharedPreferencesManager
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.request.ShareOrderRequest
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.data.remote.BaseRemotePageDataSource
import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService
import network.ApiException
import java.io.IOException

class ShareOrderListDataSource constructor(
    private val chatroomStreamsApiService: ChatroomStreamsApiService,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sourceFrom: Int,
    private val chatroomCode: String
) : PagingSource<Int, ShareOrderItem>(), BaseRemotePageDataSource {

    /**
     * Returning null makes every refresh restart at page 1, because load treats a missing key as
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ShareOrderItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShareOrderItem> {
        return try {
            val pageNo = params.key ?: 1
            val token = sharedPreferencesManager.getString("key_token")
            val shareOrderResult = getResult {
                chatroomStreamsApiService.shareOrderList(
                    "Bearer $token",
                    AppLifecycleManager.getConfig().serverLang,
                    ShareOrderRequest(pageNo, params.loadSize, sourceFrom, chatroomCode)
                )
            }

            // Paging stops once the page holds fewer items than loadSize. With 15 items and loadSize 20
            // there is no next page. Missing data counts as 0.
            val nextKey = if ((shareOrderResult.data?.dataList?.size ?: 0) < params.loadSize) null else pageNo + 1
            // prevKey is null, so earlier pages are never requested, and null data becomes an
            // empty page.
            LoadResult.Page(
                shareOrderResult.data?.dataList ?: listOf(),
                null,
                nextKey
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: ApiException) {
            LoadResult.Error(e)
        }
    }

}
