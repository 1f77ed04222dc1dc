/*
 * Marker type used as the lookup key for f_2 elements.
 */
package v1

interface g_2
