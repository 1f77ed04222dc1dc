/*
 * Empty marker type for fold operations; f_2.fold casts it to c_2.
 */
package z1

interface o_2
