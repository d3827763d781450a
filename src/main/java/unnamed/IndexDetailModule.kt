package unnamed

/** The life index detail fragment's presenter module. */
typealias IndexDetailModule = IndexDetailPresenter
