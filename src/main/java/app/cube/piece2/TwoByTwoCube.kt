/*
 * A size-2 NxnCube that implements CaseActions and adds no members.
 */
package app.cube.piece2

import app.session.callbacks.CaseActions

class TwoByTwoCube : NxnCube(2), CaseActions
