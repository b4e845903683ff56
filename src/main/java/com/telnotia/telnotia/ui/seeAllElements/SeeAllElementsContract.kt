package com.telnotia.telnotia.ui.seeAllElements

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

/**
 * Contrato de SeeAllElements donde serán declaradas las funciones del View y del Presenter.
 */
interface SeeAllElementsContract {
    /**
     * Contrato de SeeAllElements View donde seran llamadas las funciones del View usadas en el Presenter
     */
    interface View : BaseView {
        /**
         * Muestra un error recibido dependiendo del tipo de data que fue pedido
         */
        fun showError(errorMessage: String, typeData: String)

        /**
         * Muestra todos los [List<ArtistModel>] obtenidos
         */
        fun showArtists(artists: List<ArtistModel>)

        /**
         * Muestra todos los [List<CollectionModel>] obtenidos
         */
        fun showCollections(collections: List<CollectionModel>)

        /**
         * Muestra todos los [List<PlaylistModel>] obtenidos
         */
        fun showPlaylists(playlists: List<PlaylistModel>)

        /**
         * Muestra todos los [List<UserModel>] obtenidos
         */
        fun showUsers(users: List<UserModel>)

        /**
         * Indica que no se encontraron resultados dependiendo del [[type]] de data emparejando con la query [[serched]]
         */
        fun showNoResults(type:String, serched: String)
    }

    /**
     * Contrato de SeeAllElements Presenter donde seran llamadas y definidas las funciones del Presenter.
     */
    interface Presenter : BasePresenter {
        /**
         * Each request answers only through the View. A non-empty list goes to the matching show
         * function, an empty one to showNoResults with the same search, and a failure to
         * showError. The type argument of the last two tells the view which list was asked for.
         */
        fun getArtists(search: String)
        fun getCollections(search: String)
        fun getPlayLists(search: String)
        fun getUsers(search: String)
    }
}
