package com.telnotia.telnotia.commons.socialauth

import java.io.File

/**
 * One sign-in result. A non-null errorMessage marks a failure, and the other fields may then be
 * null.
 */
data class Profile(
  val socialMedia: SocialMedia,
  val email: String? = null,
  val name: String? = null,
  val token: String? = null,
  val id: String? = null,
  val fileProfile: File? = null,
  val errorMessage: String? = null
) {
  override fun toString(): String {
    // Prints the file path instead of the File object.
    return "Profile($socialMedia: socialMedia=${socialMedia.code}, email=$email, name=$name, token=$token, id=$id, file=${fileProfile?.absolutePath}, error=$errorMessage)"
  }
}

// Maps a stored code back to its SocialMedia; unknown codes fall back to APPLE.
fun socialMedia(code: Int): SocialMedia {
  return when (code) {
    2 -> SocialMedia.GOOGLE
    3 -> SocialMedia.FACEBOOK
    else -> SocialMedia.APPLE
  }
}
