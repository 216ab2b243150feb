package app.speech

import com.quatalin.core.models.CommandsModel
import com.quatalin.model.overVoiceInstruction.OverVoiceInstructionModel

/**
 * An instruction row as VoiceCommandsFragment builds it: the icon passed as `image`.
 */
fun OverVoiceInstructionModel(instruction: String, title: String, image: Int, type: CommandsModel.CommandTypes) =
    OverVoiceInstructionModel(instruction = instruction, title = title, icon = image, type = type)
