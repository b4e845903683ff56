package com.telnotia.telnotia.data.remote.response.itemPage

/** アイテム情報レスポンスクラス関連タグモデル */
data class ResRelatedTagsModel(
    var id: Long,
    var name: String?
) {
}
