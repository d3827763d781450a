package unnamed

/** The weather page's model contract (its presenter asks nothing of the model yet). */
interface WeatherModelContract : IModel
