/*
 * Adds a non-null item page data section to the status and message passed to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.itemPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResItemPage(val data: ResItemPageDataSectionModel, status: Int, message: String?) : ResBase(status, message) {
}
