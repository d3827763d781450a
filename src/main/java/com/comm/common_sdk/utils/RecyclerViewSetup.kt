/*
 * Kotlin helpers that give a RecyclerView a new vertical-by-default LinearLayoutManager plus a
 * fixed-size setup with no item animator. The JvmName annotations let Java call
 * RecyclerViewSetup.setupRecyclerViewOf(view).
 */
@file:JvmName("RecyclerViewSetup")

package com.comm.common_sdk.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): LinearLayoutManager =
    LinearLayoutManager(context, orientation, false).also { layoutManager = it }

fun RecyclerView.setupRecyclerView() {
    linear()
    setHasFixedSize(true)
    itemAnimator = null
}

@JvmName("setupRecyclerViewOf")
fun setupRecyclerView(recyclerView: RecyclerView) = recyclerView.setupRecyclerView()
