/*
 * Accepts only members of kind DECLARATION whose containing class's fully qualified name is a key
 * of MappedClasses.byFqName.
 */
package jvm.descriptorfilter

import jvm.resolve.DescriptorNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class DeclarationFilter : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(memberDescriptor: CallableMemberDescriptor): Boolean =
        memberDescriptor.kind == CallableMemberDescriptor.Kind.DECLARATION &&
            MappedClasses.byFqName.containsKey(
                DescriptorNames.fqNameOf(memberDescriptor.containingDeclaration as ClassDescriptor)
            )
}
