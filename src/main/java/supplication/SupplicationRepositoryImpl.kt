package supplication

import com.quatalin.core.iNetwork.IBaseNetwork

/**
 * The supplications' remote source that ContentDefinition case 1 builds over the network client. No
 * module registers that case and nothing calls a member of it, so it holds only the client.
 */
class SupplicationRepositoryImpl(val network: IBaseNetwork)
