/*
 * Abstract base for one package of a module: the constructor passes the module and a short name up
 * to the superclass, and the overrides expose the full name and dispatch visitors.
 */
package app.module.fragments

abstract class ModulePackageFragment(
    module: Zf.s_2,
    val fqName: vg.c_2
) : cg.r_2(
    module,
    ag.e_2.a_2.a,
    // The root package has no short name of its own
    if (fqName.a.c()) vg.d_2.e else fqName.a.f(),
    Zf.L_2.i
), Zf.x_2 {
    val description: String = "package $fqName of $module"

    final override fun e(): Zf.s_2 = super.e() as Zf.s_2

    final override fun <R, D> E(visitor: Zf.h_2<R, D>, data: D): R = visitor.f(this, data)

    final override fun c(): vg.c_2 = fqName

    override fun g(): Zf.L_2 = Zf.L_2.i

    override fun toString(): String = description
}
