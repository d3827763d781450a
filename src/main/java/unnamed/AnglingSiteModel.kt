package unnamed

/** The angling screen's model contract, as its presenter names it. */
typealias AnglingSiteModel = AnglingSiteDataContract
