/*
 * Marks a files-list row as the ad or a saved file.
 */
package app.model

enum class ItemType { AD, File }
