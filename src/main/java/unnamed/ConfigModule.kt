/*
 * Gives GlobalConfigModule a second name, so either name refers to the same type.
 */
package unnamed

typealias ConfigModule = GlobalConfigModule
