package domain

/** The supplication pin store under the name IbadaatRepositoryImpl imports; the Java DI registers it as app.data2.SupplicationPinDao. */
typealias IbadaatRepository = app.data2.SupplicationPinDao
