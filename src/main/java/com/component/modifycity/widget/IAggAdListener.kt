package com.component.modifycity.widget

import unnamed.RequestCallback

/** Answer of the settings tab's ad-config request; the tab needs neither outcome. */
abstract class IAggAdListener : RequestCallback
