/*
 * Model for the news feed with no members of its own beyond a private tag; it passes the
 * repository manager to BaseModel and implements NewsModel.
 */
package com.module.weathernews.mvp.model

import com.jess.arms.mvp.BaseModel
import unnamed.NewsModel
import unnamed.RepositoryManager
import unnamed.StringDecoder

/**
 * 新闻资讯Model
 */
class QjNewsModel(repositoryManager: RepositoryManager?) : BaseModel(repositoryManager), NewsModel {

  companion object {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }
}
