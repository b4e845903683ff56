/*
 * Shows a mixed list of artists, users, playlists, collections and media in a RecyclerView, where
 * each entry is either a bare model or a wrapper (HomeSectionModel, MyLibraryFollowingModel,
 * MoreLikeThisModel) holding nullable references. getItemViewType turns each entry into a type
 * constant, onCreateViewHolder builds the matching custom view and holder, and onBindViewHolder
 * casts the holder back and fills the view. Each holder sets its click listener once, looks up the
 * entry at the clicked position, and passes the inner model to one of the constructor callbacks.
 * The three methods and the click handlers check the nullable fields in the same order; if they
 * disagree, a holder cast fails.
 */
package com.telnotia.telnotia.ui.commons.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.models.itemPage.MoreLikeThisModel
import com.telnotia.telnotia.data.models.myLibrary.MyLibraryFollowingModel
import com.telnotia.telnotia.ui.views.custom.WSGroupTypeArtistUser
import com.telnotia.telnotia.ui.views.custom.WSGroupTypeCollection
import com.telnotia.telnotia.ui.views.custom.WSGroupTypeMedia
import com.telnotia.telnotia.ui.views.custom.WSGroupTypePlaylist
import com.telnotia.telnotia.ui.views.extensions.hasValidPosition

/**
 * Every callback defaults to an empty lambda, so a screen only passes the ones it handles and
 * clicks on the rest do nothing.
 */
class SectionAdapter(
	private val onArtistClicked: (ArtistModel) -> Unit = {},
	private val onPlaylistClicked: (PlaylistModel) -> Unit = {},
	private val onCollectionClicked: (CollectionModel) -> Unit = {},
	private val onMediaClicked: (MediaModel) -> Unit = {},
	private val onUserClicked: (UserModel) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	// Typed as Any so one adapter can serve several screens; entries of any type not matched below
	// get TYPE_UNDEFINED and are never bound.
	private var sectionList: List<Any> = emptyList()
	
	companion object {
		val TAG : String = SectionAdapter::class.java.simpleName
		
		// Returned for unknown entries and for wrappers whose references are all null; such rows
		// get an artist/user view that onBindViewHolder leaves unfilled.
		const val TYPE_UNDEFINED: Int = -1
		const val TYPE_ARTIST_USER: Int = 0
		const val TYPE_PLAYLIST: Int = 1
		const val TYPE_COLLECTION: Int = 2
		const val TYPE_MEDIA: Int = 3
	}
	
	// The incoming list is copied with toMutableList, so later changes to the caller's list do not
	// reach the adapter until onItems runs again; notifyDataSetChanged then rebinds every row.
	fun onItems(newItems: List<Any>) {
		sectionList = newItems.toMutableList()
		notifyDataSetChanged()
	}
	
	override fun getItemCount(): Int = sectionList.size
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Each cast assumes getItemViewType picked the holder with the same checks, e.g. a
		// HomeSectionModel with both artist and playlist set is typed TYPE_ARTIST_USER and bound
		// here as an artist.
		when (val item: Any = sectionList[position]) {
			is ArtistModel -> {
				(holder as ArtistUserViewHolder).artistUserView.setUpGroupTypeArtist(artist = item)
			}
			is PlaylistModel -> {
				(holder as PlaylistViewHolder).playlistView.setUpGroupTypePlaylist(playlist = item)
			}
			is CollectionModel -> {
				(holder as CollectionViewHolder).collectionView.setUpGroupTypeCollection(collection = item)
			}
			is MediaModel -> {
				(holder as MediaViewHolder).mediaView.setUpGroupTypeMedia(media = item)
			}
			is HomeSectionModel -> {
				when {
					item.artist != null -> {
						(holder as ArtistUserViewHolder).artistUserView.setUpGroupTypeArtist(artist = item.artist)
					}
					item.playlist != null -> {
						(holder as PlaylistViewHolder).playlistView.setUpGroupTypePlaylist(playlist = item.playlist)
					}
					item.collection != null -> {
						(holder as CollectionViewHolder).collectionView.setUpGroupTypeCollection(collection = item.collection)
					}
				}
			}
			is MyLibraryFollowingModel -> {
				// user is checked last, after artist, playlist and collection, matching
				// getItemViewType; a user entry goes into the shared artist/user view through
				// setUpGroupTypeUser.
				when {
					item.artist != null -> {
						(holder as ArtistUserViewHolder).artistUserView.setUpGroupTypeArtist(artist = item.artist)
					}
					item.playlist != null -> {
						(holder as PlaylistViewHolder).playlistView.setUpGroupTypePlaylist(playlist = item.playlist)
					}
					item.collection != null -> {
						(holder as CollectionViewHolder).collectionView.setUpGroupTypeCollection(collection = item.collection)
					}
					item.user != null -> {
						(holder as ArtistUserViewHolder).artistUserView.setUpGroupTypeUser(user = item.user)
					}
				}
			}
			is MoreLikeThisModel -> {
				when {
					item.artist != null -> {
						(holder as ArtistUserViewHolder).artistUserView.setUpGroupTypeArtist(artist = item.artist)
					}
					item.playlist != null -> {
						(holder as PlaylistViewHolder).playlistView.setUpGroupTypePlaylist(playlist = item.playlist)
					}
					item.collection != null -> {
						(holder as CollectionViewHolder).collectionView.setUpGroupTypeCollection(collection = item.collection)
					}
				}
			}
		}
	}
	
	// Wrappers resolve by priority: artist, then playlist, then collection, then (only for
	// MyLibraryFollowingModel) user. An entry with playlist and collection both set becomes
	// TYPE_PLAYLIST, and its collection is ignored.
	override fun getItemViewType(position: Int): Int {
		return when (val item: Any = sectionList[position]) {
			is HomeSectionModel -> {
				when {
					item.artist != null -> {
						TYPE_ARTIST_USER
					}
					item.playlist != null -> {
						TYPE_PLAYLIST
					}
					item.collection != null -> {
						TYPE_COLLECTION
					}
					else -> {
						TYPE_UNDEFINED
					}
				}
			}
			is MyLibraryFollowingModel -> {
				when {
					item.artist != null -> {
						TYPE_ARTIST_USER
					}
					item.playlist != null -> {
						TYPE_PLAYLIST
					}
					item.collection != null -> {
						TYPE_COLLECTION
					}
					item.user != null -> {
						// Users share the artist view type, so both kinds reuse the same pool of
						// ArtistUserViewHolder instances.
						TYPE_ARTIST_USER
					}
					else -> {
						TYPE_UNDEFINED
					}
				}
			}
			is MoreLikeThisModel -> {
				when {
					item.artist != null -> {
						TYPE_ARTIST_USER
					}
					item.playlist != null -> {
						TYPE_PLAYLIST
					}
					item.collection != null -> {
						TYPE_COLLECTION
					}
					else -> {
						TYPE_UNDEFINED
					}
				}
			}
			is ArtistModel -> {
				TYPE_ARTIST_USER
			}
			is PlaylistModel -> {
				TYPE_PLAYLIST
			}
			is CollectionModel -> {
				TYPE_COLLECTION
			}
			is MediaModel -> {
				TYPE_MEDIA
			}
			
			else -> {
				TYPE_UNDEFINED
			}
		}
	}
	
	// Views are built in code from the parent's context. Any unknown type, including
	// TYPE_UNDEFINED, falls through to an artist/user view so a holder is always returned.
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			TYPE_ARTIST_USER -> {
				val view = WSGroupTypeArtistUser(parent.context)
				ArtistUserViewHolder(view)
			}
			TYPE_PLAYLIST -> {
				val view = WSGroupTypePlaylist(parent.context)
				PlaylistViewHolder(view)
			}
			TYPE_COLLECTION -> {
				val view = WSGroupTypeCollection(parent.context)
				CollectionViewHolder(view)
			}
			TYPE_MEDIA -> {
				val view = WSGroupTypeMedia(parent.context)
				MediaViewHolder(view)
			}
			else -> {
				val view = WSGroupTypeArtistUser(parent.context)
				ArtistUserViewHolder(view)
			}
		}
	}
	
	// Serves both artists and users; the cast requires the view built in onCreateViewHolder to be
	// a WSGroupTypeArtistUser.
	inner class ArtistUserViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		val artistUserView: WSGroupTypeArtistUser = v as WSGroupTypeArtistUser
		
		init {
			// Holders are recycled, so the listener reads the entry at click time instead of
			// keeping the one first bound.
			itemView.setOnClickListener { view ->
				when {
					// adapterPosition is only read when hasValidPosition is true.
					hasValidPosition -> {
						// Artist is tested before user, the same order used for the view type, so
						// an entry with both fires onArtistClicked; each !! comes after a null
						// check on the same entry.
						when (val item : Any = sectionList[adapterPosition]) {
							is ArtistModel -> onArtistClicked(sectionList[adapterPosition] as ArtistModel)
							is HomeSectionModel -> {
								when {
									item.artist != null -> {
										onArtistClicked((sectionList[adapterPosition] as HomeSectionModel).artist!!)
									}
								}
							}
							is MyLibraryFollowingModel -> {
								when {
									item.artist != null -> {
										onArtistClicked((sectionList[adapterPosition] as MyLibraryFollowingModel).artist!!)
									}
									item.user != null -> {
										onUserClicked((sectionList[adapterPosition] as MyLibraryFollowingModel).user!!)
									}
								}
							}
							is MoreLikeThisModel -> {
								when {
									item.artist != null -> {
										onArtistClicked((sectionList[adapterPosition] as MoreLikeThisModel).artist!!)
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	inner class PlaylistViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		val playlistView: WSGroupTypePlaylist = v as WSGroupTypePlaylist
		
		init {
			// Only playlist references are forwarded; a wrapper that also has an artist set was
			// typed as artist and never reaches this holder.
			itemView.setOnClickListener { view ->
				when {
					hasValidPosition -> {
						when (val item : Any = sectionList[adapterPosition]) {
							is PlaylistModel -> onPlaylistClicked(sectionList[adapterPosition] as PlaylistModel)
							is HomeSectionModel -> {
								when {
									item.playlist != null -> {
										onPlaylistClicked((sectionList[adapterPosition] as HomeSectionModel).playlist!!)
									}
								}
							}
							is MyLibraryFollowingModel -> {
								when {
									item.playlist != null -> {
										onPlaylistClicked((sectionList[adapterPosition] as MyLibraryFollowingModel).playlist!!)
									}
								}
							}
							is MoreLikeThisModel -> {
								when {
									item.playlist != null -> {
										onPlaylistClicked((sectionList[adapterPosition] as MoreLikeThisModel).playlist!!)
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	inner class CollectionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		val collectionView: WSGroupTypeCollection = v as WSGroupTypeCollection
		
		init {
			// Forwards collections only; wrappers get here only when artist and playlist are both
			// null.
			itemView.setOnClickListener { view ->
				when {
					hasValidPosition -> {
						when (val item : Any = sectionList[adapterPosition]) {
							is CollectionModel -> onCollectionClicked(sectionList[adapterPosition] as CollectionModel)
							is HomeSectionModel -> {
								when {
									item.collection != null -> {
										onCollectionClicked((sectionList[adapterPosition] as HomeSectionModel).collection!!)
									}
								}
							}
							is MyLibraryFollowingModel -> {
								when {
									item.collection != null -> {
										onCollectionClicked((sectionList[adapterPosition] as MyLibraryFollowingModel).collection!!)
									}
								}
							}
							is MoreLikeThisModel -> {
								when {
									item.collection != null -> {
										onCollectionClicked((sectionList[adapterPosition] as MoreLikeThisModel).collection!!)
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	inner class MediaViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		val mediaView: WSGroupTypeMedia = v as WSGroupTypeMedia
		
		init {
			itemView.setOnClickListener { view ->
				when {
					hasValidPosition -> {
						// Only bare MediaModel entries produce TYPE_MEDIA, so no wrapper branches
						// are needed here.
						when (val item : Any = sectionList[adapterPosition]) {
							is MediaModel -> onMediaClicked(item)
						}
					}
				}
			}
		}
	}
}
