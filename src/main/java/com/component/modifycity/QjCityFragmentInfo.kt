/*
 * Pairs a fragment with its title so both travel as one immutable value.
 */
package com.component.modifycity

import androidx.fragment.app.Fragment

class QjCityFragmentInfo(val fragment: Fragment, val title: String)
