/*
 * Hilt gives one instance per activity-retained scope, so it outlives configuration changes, and
 * it holds the injected remote data source.
 */
package com.melvazo.myads.network

import com.melvazo.di.BaseRepo
import com.melvazo.di.RemoteDataSource

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

@ActivityRetainedScoped
class MyAdsRepo @Inject constructor(
        private val remoteDataSource: RemoteDataSource,
) : BaseRepo() {

}
