/*
 * Describes one video to play: a URL, an optional title, play count, definition, resolution and
 * request headers, and an untyped option. QSVideo has private fields and no setters, so its values
 * are filled in by the nested Builder. Builder.build copies each builder field into a new QSVideo.
 * The companion's static Build(url) is the entry point that starts a Builder.
 */
package com.component.videoplayer

class QSVideo {
    private var url: String? = null
    private var title: String? = null
    private var playCount: String? = null
    private var definition: String? = null
    private var resolution: String? = null
    private var headers: Map<String, String>? = null
    private var option: Any? = null

    fun url():String?{
        return url
    }

    fun title():String?{
        return title
    }

    fun playCount():String?{
        return playCount
    }

    fun definition():String?{
        return definition
    }

    fun resolution():String?{
        return resolution
    }

    fun headers():Map<String,String>?{
        return headers
    }

    fun option():Any?{
        return option
    }

    /**
     * The url must be given up front and is non-null, so every QSVideo produced by build has a
     * non-null url.
     */
    class Builder(url:String) {
        private var url: String
        private var title:String? = null
        private var playCount: String? = null
        private var definition: String? = null
        private var resolution: String? = null
        private var headers: Map<String, String>? = null
        private var option:Any? = null

        init {
            this.url = url
        }

        fun url(url:String):Builder{
            this.url = url
            return this
        }

        fun title(title:String?):Builder{
            this.title = title
            return this
        }

        fun playCount(playCount:String?):Builder{
            this.playCount = playCount
            return this
        }

        fun definition(definition:String?):Builder{
            this.definition = definition
            return this
        }

        fun resolution(resolution:String?):Builder{
            this.resolution = resolution
            return this
        }

        /**
         * The map reference itself is stored, and build passes the same reference on without
         * copying it.
         */
        fun headers(headers:Map<String, String>?):Builder{
            this.headers = headers
            return this
        }

        fun option(option:Any?):Builder{
            this.option = option
            return this
        }

        /**
         * Each call creates a new QSVideo. One Builder can therefore produce several videos, and
         * later builder changes leave videos already built unchanged, apart from a shared headers
         * map.
         */
        fun build():QSVideo{
            val video = QSVideo()
            video.url = this.url
            video.title = this.title
            video.playCount = this.playCount
            video.definition = this.definition
            video.resolution = this.resolution
            video.headers = this.headers
            video.option = this.option
            return video
        }
    }

    companion object{
        @JvmStatic
        fun Build(url:String):Builder = Builder(url)

    }
}
