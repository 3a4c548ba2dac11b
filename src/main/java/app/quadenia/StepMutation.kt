package app.quadenia

import app.state.Mutation

/** The puzzle player reported a new status (action): 2 playing, 8 finished, 7 undoing, 1 at the start. */
class StepMutation(val action: Int) : Mutation
