// Stand-in for Mojang's DataFixerUpper (not the library): the data type a block entity type may name.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
