package com.telnotia.telnotia.ui.home.view.adapter

import android.view.View

/**
 * HeroTransformer scales cards through this, calling getViewAt only for indexes below getCount.
 */
interface HeroAdapterInterface {
    /**
     * Returns the number of view items
     */
    fun getCount(): Int

    /**
     * Returns a view on a specified position
     */
    fun getViewAt(position: Int): View
}
