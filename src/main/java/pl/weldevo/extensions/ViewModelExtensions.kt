package pl.weldevo.extensions

import androidx.lifecycle.b1_2
import androidx.lifecycle.c1_2
import q8.g_2
import qb.h_2
import qb.j0_2
import qb.r1_2
import qb.x0_2

/**
 * The returned value controls the started block; it runs in the scope built from this receiver.
 */
fun b1_2.launch(
    context: g_2 = q8.h_2,
    block: suspend j0_2.() -> Unit
): r1_2 {
    return h_2.b(c1_2.a(this), context = context, block = block)
}

/**
 * Same as launch, but always passes this fixed context instead of a caller-chosen one.
 */
fun b1_2.launchIO(block: suspend j0_2.() -> Unit): r1_2 {
    return h_2.b(c1_2.a(this), x0_2.b(), block = block)
}

fun b1_2.launchMain(block: suspend j0_2.() -> Unit): r1_2 {
    return h_2.b(c1_2.a(this), x0_2.c(), block = block)
}
