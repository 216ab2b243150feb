/*
 * Declares the queries and conversions that type-checking code runs over types it sees only
 * through marker interfaces such as TypeMarker, RigidTypeMarker, SimpleTypeMarker and
 * TypeArgumentMarker. Results come back either as markers or as concrete classes from app.types,
 * app.types.captured and app.descriptors, so an implementation is the bridge between the marker
 * view and the concrete type classes. Because it extends TypeEqualityChecker, every implementation
 * must also supply areEqualTypes. addSubtypeConstraint is the only method that returns void.
 */
package app.types2;

import app.types.CapturedTypeProjection;
import app.types.ClassifierDescriptor;
import app.types.KotlinType;
import app.types.RigidType;
import app.types.SimpleType;
import app.types.TypeConstructor;

import app.types.captured.CapturedTypeConstructor;
import app.types.captured.SubstitutingState;

import app.descriptors.TypeProjection;

import app.capture.CapturedTypeSource;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext extends TypeEqualityChecker {
   void addSubtypeConstraint(TypeMarker type, RigidTypeMarker constraint);

   TypeArgumentsMarker getArguments(TypeMarker type);

   TypeVariance getVariance(TypeParameterMarker parameter);

   boolean isClassType(RigidTypeMarker type);

   boolean isAnyType(KotlinTypeMarker type);

   SimpleType asRigidType(TypeMarker type);

   ClassifierDescriptor getTypeConstructorDescriptor(KotlinTypeMarker type);

   TypeArgumentMarker getArgument(KotlinTypeMarker type, int index);

   /**
    * Together with upperBoundOfCapture, gives both bounds of a captured type as concrete
    * SimpleType values.
    */
   SimpleType lowerBoundOfCapture(CapturedTypeMarker type);

   SimpleType upperBoundOfCapture(CapturedTypeMarker type);

   boolean isError(RigidTypeMarker type);

   TypeConstructor constructorOf(KotlinTypeMarker type);

   /**
    * Used with getArgumentAt, which takes an index into the same TypeArgumentsMarker that
    * getArguments returns.
    */
   int getArgumentsSize(TypeArgumentsMarker arguments);

   SimpleTypeMarker wrapSimpleType(SimpleType type);

   boolean isCapturedType(TypeMarker type);

   boolean isDefinitelyNotNullType(SimpleTypeMarker type);

   boolean isNothing(KotlinTypeMarker type);

   KotlinTypeMarker prepareType(KotlinTypeMarker type);

   boolean isStarProjection(TypeArgumentMarker argument);

   boolean isDynamic(TypeMarker type);

   boolean isFlexible(TypeMarker type);

   TypeVariance getTypeArgumentVariance(TypeArgumentMarker argument);

   SimpleType asUpperSimpleType(TypeMarker type);

   boolean isNullableType(TypeMarker type);

   SimpleType asSimpleTypeOrNull(KotlinTypeMarker type);

   TypeProjection toTypeArgument(TypeArgumentListMarker type);

   boolean isPrimitiveType(TypeMarker type);

   boolean isInlineClass(KotlinTypeMarker type);

   CapturedTypeProjection getCapturedTypeOf(CapturedTypeSource source);

   SubstitutingState getTypeParameterDescriptor(TypeMarker type);

   /**
    * Paired with getTypeParameter, which takes an index into the same RigidTypeMarker's
    * parameters.
    */
   int getParameterCount(RigidTypeMarker type);

   TypeParameterMarker getTypeParameter(RigidTypeMarker type, int index);

   /**
    * Accepts any TypeMarker, whereas getSupertypes accepts only a RigidTypeMarker; both return
    * collections of KotlinTypeMarker.
    */
   Collection<KotlinTypeMarker> getSupertypesOf(TypeMarker type);

   boolean isIntersection(RigidTypeMarker type);

   TypeConstructor getRawTypeOf(TypeMarker type);

   boolean isUnsignedType(KotlinTypeMarker type);

   boolean hasSameVariance(TypeParameterMarker parameter, RigidTypeMarker type);

   Collection<KotlinTypeMarker> getSupertypes(RigidTypeMarker type);

   SimpleTypeMarker asSimpleMarker(TypeMarker type);

   KotlinType typeWithoutMarkers(KotlinTypeMarker type);

   boolean isMarkedNullable(RigidTypeMarker type);

   KotlinType getArgumentType(TypeArgumentMarker argument);

   boolean isCapturedStarProjection(RigidTypeMarker type);

   /**
    * Paired with getTypeArgumentAt; any TypeMarker given to that accessor can also be passed here,
    * since TypeMarker extends KotlinTypeMarker.
    */
   int getTypeArgumentCount(KotlinTypeMarker type);

   TypeArgumentMarker getTypeArgumentAt(TypeMarker type, int index);

   boolean isNotNullType(SimpleTypeMarker type);

   boolean isSingleClassifierType(TypeMarker type);

   boolean isIntegerLiteral(RigidTypeMarker type);

   boolean isStubTypeForBuilder(TypeMarker type);

   TypeArgumentMarker getArgumentAt(TypeArgumentsMarker arguments, int index);

   boolean isDenotable(KotlinTypeMarker type);

   boolean isDefinitelyNotNullable(RigidTypeMarker type);

   RigidType getLowerBoundIfFlexible(KotlinTypeMarker type);

   KotlinType getUpperBound(SimpleTypeMarker type);

   boolean isTypeVariableType(KotlinTypeMarker type);

   CaptureStatus getCaptureStatus(SimpleTypeMarker type);

   /**
    * Like upperSimpleBound, accepts any KotlinTypeMarker and yields a concrete SimpleType.
    */
   SimpleType lowerSimpleBound(KotlinTypeMarker type);

   CapturedTypeConstructor getCapturedTypeParameter(SimpleTypeMarker type);

   boolean isRawType(TypeMarker type);

   KotlinType createIntersectionType(ArrayList types);

   boolean areEqualConstructors(RigidTypeMarker first, RigidTypeMarker second);

   SimpleType upperSimpleBound(KotlinTypeMarker type);
}
