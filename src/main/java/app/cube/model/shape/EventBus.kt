package app.cube.model.shape

/** The app's event bus, under the name the puzzle screen's presenter uses. */
typealias EventBus = shared.core.app.data.bus.RxBus
