package com.telnotia.telnotia.data.remote

class ServiceConstants {

    /**
     * Path segments below are relative; TIMEOUT_SECONDS is a Long counted in seconds.
     */
    companion object {
        // Service links
        const val LOGIN = "login"
        const val SIGNUP = "users"

        // Default service constants
        const val TIMEOUT_SECONDS = 60L
    }
}
