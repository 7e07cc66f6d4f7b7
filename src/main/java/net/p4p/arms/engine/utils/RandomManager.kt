/*
 * Holds one shared java.util.Random, created on first access and seeded from System.nanoTime().
 */
package net.p4p.arms.engine.utils

import java.util.Random

object RandomManager {

    private val randomLazy = lazy { Random(System.nanoTime()) }

    val random by randomLazy

}
