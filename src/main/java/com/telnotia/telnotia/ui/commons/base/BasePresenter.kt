/*
 * Declares an empty marker interface; presenters get no members from it.
 */
package com.telnotia.telnotia.ui.commons.base

interface BasePresenter
