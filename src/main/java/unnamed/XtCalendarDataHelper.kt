package unnamed

/** The new calendar's festival text cache: the same cache as the calendar's. */
typealias XtCalendarDataHelper = CalendarDataHelper
