/*
 * Immutable holder pairing an instruction text and title with an integer icon and a command type.
 */
package com.quatalin.model.overVoiceInstruction

import com.quatalin.core.models.CommandsModel

class OverVoiceInstructionModel(val instruction:String,val title:String,val icon:Int,val type:CommandsModel.CommandTypes)
